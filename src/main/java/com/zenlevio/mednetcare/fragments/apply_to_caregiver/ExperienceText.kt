/*
 * Maps a WorkExperienceData to its experience text, usable wherever a function object is expected.
 */
package com.zenlevio.mednetcare.fragments.apply_to_caregiver

import com.zenlevio.mednetcare.data.WorkExperienceData

object ExperienceText : (WorkExperienceData) -> CharSequence {
    override fun invoke(data: WorkExperienceData): CharSequence {
        return data.experience
    }

}
