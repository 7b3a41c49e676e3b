/*
 * Lets the user pick a hospital from a fetched list or type a name freely, then hands the chosen
 * hospital back to the previous screen as JSON. getData loads hospitals and cities inside
 * launchLoading and fills the hospital and city dropdowns. Choosing a city fills the town
 * dropdown. The now* fields hold the current selection and every dropdown or text listener
 * rewrites them before calling setCheckSaveButtonStatus. On confirm, navigateToBack posts the
 * result under "hospitalData" and navigates up.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.responses.City
import com.zenlevio.data.responses.Hospital
import com.zenlevio.data.responses.TownData
import com.zenlevio.mednetcare.data.HospitalInfo
import com.zenlevio.mednetcare.databinding.FragmentSelectHospitalBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class SelectHospitalFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentSelectHospitalBinding
    private var hospitalList: List<Hospital>? = listOf()
    private var cityList: List<City>? = listOf()

    /**
     * GUIDs and name of the current selection; an empty string means not chosen yet and keeps the
     * confirm button disabled.
     */
    private var nowTownGuid = ""
    private var nowCityGuid = ""
    private var nowHospitalGuid = ""
    private var nowHospitalName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelectHospitalBinding.inflate(layoutInflater)
        // Runs on every onCreateView, so a recreated view reloads the lists and installs fresh
        // listeners on the new binding.
        getData()

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        setCheckSaveButtonStatus()

        binding.checkButton.setOnClickListener {
            when {
                // Only the name is checked here because the button is already disabled unless all
                // three of name, city GUID and town GUID are non-empty.
                nowHospitalName.isEmpty() -> {
                    binding.hospitalName.error = "請填寫醫院名稱"
                    return@setOnClickListener
                }
                else -> {
                    navigateToBack()
                }
            }
        }
    }

    private fun setCheckSaveButtonStatus() {
        binding.checkButton.isEnabled =
            nowHospitalName.isNotEmpty() && nowCityGuid.isNotEmpty() && nowTownGuid.isNotEmpty()
    }

    private fun navigateToBack() {
        // City and town names are read from the visible fields rather than from the lists, so they
        // match whatever the user last saw or picked.
        val cityName = binding.city.text.toString()
        val townName = binding.area.text.toString()

        val hospitalInfo =
            HospitalInfo(nowHospitalName, cityName, townName, nowHospitalGuid, nowCityGuid, nowTownGuid)
        val hospitalDataJson = hospitalInfo.dataToJSON()
        if (nowHospitalName != "") {
            setFragmentResult("hospitalData", bundleOf("hospitalJson" to hospitalDataJson))
        }

        findNavController().navigateUp()
    }

    private fun getData() {
        launchLoading {
            // A null response leaves both lists and dropdowns as they were, initially empty, so
            // the button stays disabled.
            mednetcareViewModel.getHospitalData().let {
                if (it != null) {
                    hospitalList = it.result?.hospital
                    cityList = it.result?.city
                    getHospitalList(hospitalList)
                    setCityList(cityList)
                }

            }
        }
    }

    private fun getHospitalList(data: List<Hospital>?) {
        if (data.isNullOrEmpty()) {
            return
        }

        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line,
                data.map {
                    // A hospital with a null name makes this throw.
                    it.name!!
                })
        binding.hospitalName.setAdapter(adapter)
        binding.hospitalName.setOnItemClickListener { _, _, _, _ ->
            val hospital = data.firstOrNull {
                it.name.equals(binding.hospitalName.text.toString())
            }
            val position = data.indexOf(hospital)
            val city = data[position].cityName
            val town = data[position].townName
            binding.city.setText(city)
            binding.area.setText(town)

            nowHospitalName = binding.hospitalName.text.toString()
            // Calling toString on a null GUID gives the text "null", which counts as non-empty for
            // the button check.
            nowHospitalGuid = hospital?.guid.toString()
            nowCityGuid = hospital?.cityGuid.toString()
            nowTownGuid = hospital?.townGuid.toString()

            setCheckSaveButtonStatus()
        }

        // Typed text that matches a known hospital fills in its city and town; otherwise they are cleared
        binding.hospitalName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val value = s.toString()
                // Matches against hospitalList, which getData set to the same list passed here as
                // data, so indexOf below finds the same entry.
                val hospital = hospitalList?.firstOrNull {
                    it.name.equals(value)
                }
                // A typed name that matches no hospital still becomes nowHospitalName, but the
                // city and town GUIDs are cleared. Example: typing a new name disables the button
                // until the user picks a city, and setTownList then preselects a town and enables
                // it.
                if (hospital == null) {
                    binding.city.setText("")
                    binding.area.setText("")
                    nowHospitalGuid = ""
                    nowCityGuid = ""
                    nowTownGuid = ""
                    // Reinstalls the city adapter and its click listener so the user can choose a
                    // city manually.
                    setCityList(cityList)
                } else {
                    val position = data.indexOf(hospital)
                    val city = data[position].cityName
                    val town = data[position].townName
                    binding.city.setText(city)
                    binding.area.setText(town)
                    nowHospitalGuid = hospital.guid.toString()
                    nowCityGuid = hospital.cityGuid.toString()
                    nowTownGuid = hospital.townGuid.toString()
                }

                nowHospitalName = value
                setCheckSaveButtonStatus()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setCityList(data: List<City>?) {
        if (data.isNullOrEmpty()) {
            return
        }

        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line,
                data.map {
                    it.cityName!!
                })
        binding.city.setAdapter(adapter)
        // The clicked position refers to the filtered dropdown, so the city is looked up in data
        // by its displayed name.
        binding.city.setOnItemClickListener { parent, _, position, _ ->
            val index = data.indexOfFirst { it.cityName == parent.getItemAtPosition(position) }
            // The chosen city's towns replace the town dropdown, and setTownList also preselects
            // the first town.
            setTownList(data[index].townData)
            nowCityGuid = data[index].cityGuid.toString()
            setCheckSaveButtonStatus()
        }
    }

    private fun setTownList(data: List<TownData>?) {
        if (data.isNullOrEmpty()) {
            return
        }

        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line,
                data.map {
                    it.townName!!
                })
        binding.area.setAdapter(adapter)
        // Passing false sets the text without filtering the dropdown, and nowTownGuid below
        // matches this default so the button can enable as soon as a city is chosen.
        binding.area.setText(adapter.getItem(0), false)

        nowTownGuid = data[0].townGuid.toString()
        binding.area.setOnItemClickListener { parent, _, position, _ ->
            val index = data.indexOfFirst { it.townName == parent.getItemAtPosition(position) }
            nowTownGuid = data[index].townGuid.toString()
            setCheckSaveButtonStatus()
        }
    }
}
