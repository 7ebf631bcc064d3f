/*
 * Gson payload that wraps one data string from a response body.
 */
package com.lorsavex.models

data class StringResponse(val data: String)
