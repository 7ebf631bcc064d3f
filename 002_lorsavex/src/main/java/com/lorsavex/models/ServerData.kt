/*
 * Gson payload holding a status, the JSON server_name and a data string.
 */
package com.lorsavex.models

import com.google.gson.annotations.SerializedName

data class ServerData(
    val status: String,
    @SerializedName("server_name")
    val serverName: String,
    val data: String
)
