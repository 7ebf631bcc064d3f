/*
 * Gives callers a static apply method whose body is empty, so calling it changes nothing.
 */
package com.lorsavex.core

object PRNGFixes {
    /**
     * The SecureRandom seeding fix is for Android 4.1 to 4.3 (API 16 to 18) only; with minSdk 21
     * there is nothing to apply.
     */
    @JvmStatic
    fun apply() {
    }
}
