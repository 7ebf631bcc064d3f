/*
 * Room entity for one server location that is also filled from JSON by Gson. It is Serializable so
 * it can be passed whole. Helpers map the country code to a flag drawable, a display name and a
 * profile name, and the code "auto" marks a pseudo-location.
 */
package com.lorsavex.models

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.flags.CountryUtils
import com.google.gson.annotations.SerializedName
import com.lorsavex.R
import java.io.Serializable

@Entity
class Location : Serializable {
    /**
     * Left at 0 so Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var order = 0
    var port = 0
    @ConnectionProtocol
    var protocol: String? = null

    //string like us, de, etc
    @SerializedName("country_code")
    var countryCode = ""
    var ip = ""
    var city = ""

    val isAuto: Boolean
        get() = countryCode == "auto"

    /**
     * Falls back to the fastest drawable both for "auto" and when the country lookup returns 0.
     */
    fun getFlag(context: Context): Int {
        val flag = if (isAuto) {
            R.drawable.fastest
        }
        else {
            CountryUtils.getFlagResIDFromCountryCode(context, countryCode)
        }
        return if (flag == 0) {
            R.drawable.fastest
        }
        else {
            flag
        }
    }

    fun getCountryName(context: Context): String {
        return if (isAuto) {
            context.getString(R.string.auto)
        }
        else {
            CountryUtils.getLocalizedNameFromCountryCode(countryCode)
        }
    }

    /**
     * For example, countryCode "de", an empty city (hashCode 0) and order 3 give "de-0-3". A
     * negative hash gives a double dash, as in "de--5-3".
     */
    fun getProfileName(): String {
        return countryCode + "-" + city.hashCode() + "-" + order
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ConnectionProtocol {
        companion object {
            var UDP = "udp"
            var TCP = "tcp"
        }
    }

    companion object {
        /**
         * Other fields keep their defaults, so port and order are 0 and protocol is null.
         */
        fun auto(): Location {
            val loc = Location()
            loc.countryCode = "auto"
            return loc
        }
    }
}
