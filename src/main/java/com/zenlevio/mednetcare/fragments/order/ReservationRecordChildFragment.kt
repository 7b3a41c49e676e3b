/*
 * Shows one list of reservation services that arrives as JSON. newInstance turns the list into a
 * string in the arguments, and onCreateView parses it back with Gson and hands it to a private
 * RecyclerView adapter. Each row shows the other side's avatar, name, service and time span, plus
 * the statement name. A click on a row goes through MedCareAction.goAction with that row's action
 * type and target. Because the list is kept as a string in the arguments Bundle, a fragment that
 * is recreated rebuilds the same rows.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.OrderV2RecordsService
import com.zenlevio.mednetcare.databinding.FragmentReservationRecordChildBinding
import com.zenlevio.mednetcare.databinding.LayoutReservationRecordBinding
import com.zenlevio.mednetcare.objects.MedCareAction

/**
 * One tab of ReservationRecordTabsFragment: the reservations of one stage, each with the other
 * side's name and the order's state; a tap follows the reservation's own action.
 */
class ReservationRecordChildFragment : Fragment() {
    companion object {
        fun newInstance(services: List<OrderV2RecordsService>) = ReservationRecordChildFragment().apply {
            arguments = bundleOf("services" to dataToJSON(services))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentReservationRecordChildBinding.inflate(layoutInflater)
        val type = object : TypeToken<List<OrderV2RecordsService>>() {}.type
        // When there are no arguments, the fallback "[]" gives an empty list instead of a failure.
        // The TypeToken keeps the element type, which a raw List class would lose to erasure, so
        // Gson builds OrderV2RecordsService objects.
        val services: List<OrderV2RecordsService> = Gson().fromJson(arguments?.getString("services") ?: "[]", type)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = RecordAdapter(services)
        return binding.root
    }

    private class RecordAdapter(val list: List<OrderV2RecordsService>) : RecyclerView.Adapter<RecordAdapter.Holder>() {
        class Holder(val binding: LayoutReservationRecordBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutReservationRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val data = list[position]
            /**
             * A full-width space inside the literal separates the three parts.
             */
            holder.binding.nurseName.text = "${data.opposite.name}　${data.serviceName}　${data.datetimeSpan}"
            holder.binding.orderSituation.text = data.statement.name
            /**
             * ImageUtil takes a list of image and view pairs, so the single avatar is wrapped in a
             * one-element list.
             */
            ImageUtil.loadImages(holder.binding.root.context, listOf(LoadImageData(data.opposite.avatar, holder.binding.nurseImage)))
            holder.binding.root.setOnClickListener {
                // Each listener captures its own row's data, so a recycled holder that is bound
                // again gets a fresh listener for its new row.
                MedCareAction.goAction(data.actionData.actionType, data.actionData.actionTarget)
            }
        }

        override fun getItemCount() = list.size
    }
}
