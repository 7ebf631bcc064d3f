/*
 * Gson payload pairing a last_update string with its list of Location entries.
 */
package com.lorsavex.models

import com.google.gson.annotations.SerializedName

data class ServersResponse(
    @SerializedName("last_update")
    val lastUpdate: String,
    val servers: List<Location>
)
