/*
 * Same mapping as ExperienceText: returns the record's experience text unchanged as a
 * CharSequence.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import com.zenlevio.mednetcare.data.WorkExperienceData

object ExperienceTextWithout64 : (WorkExperienceData) -> CharSequence {
    override fun invoke(data: WorkExperienceData): CharSequence {
        return data.experience
    }

}
