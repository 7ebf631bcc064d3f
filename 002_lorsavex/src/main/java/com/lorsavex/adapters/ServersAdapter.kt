/*
 * Turns each Location into a list row by binding its flag drawable and a "country, city" label,
 * rebinding recycled rows through view binding.
 */
package com.lorsavex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.lorsavex.databinding.ItemCountryLayoutBinding
import com.lorsavex.models.Location

/**
 * Rows of the locations list: each location's flag, country name and city.
 */
class ServersAdapter(context: Context, servers: List<Location>) :
    ArrayAdapter<Location>(context, 0, servers) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is rebound rather than inflated again; inflating with attachToRoot false
        // leaves it to the ListView to add the row.
        val binding = convertView?.let { ItemCountryLayoutBinding.bind(it) }
            ?: ItemCountryLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val location = getItem(position)!!
        binding.flag.setImageResource(location.getFlag(context))
        binding.name.text = "${location.getCountryName(context)}, ${location.city}"
        return binding.root
    }
}
