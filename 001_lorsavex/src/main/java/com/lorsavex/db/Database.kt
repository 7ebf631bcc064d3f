/*
 * Defines the database name for code in this file.
 */
package com.lorsavex.db

/**
 * Top-level private limits visibility to this file, not the whole package.
 */
private const val DATABASE = "servers"
