/*
 * Returns a work experience entry's experience text, as a single function object of type
 * (WorkExperienceData) -> CharSequence.
 */
package com.zenlevio.mednetcare.fragments.users

import com.zenlevio.mednetcare.data.WorkExperienceData

object ExperienceSelector : Function1<WorkExperienceData, CharSequence> {
    override fun invoke(workExperience: WorkExperienceData): CharSequence {
        return workExperience.experience
    }
}
