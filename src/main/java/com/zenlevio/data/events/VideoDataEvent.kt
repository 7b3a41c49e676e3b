/*
 * Carries a video session's identifiers and flags; only debugMode and isDr lack defaults, and the
 * identifier fields can be reassigned.
 */
package com.zenlevio.data.events

data class VideoDataEvent(val debugMode:Boolean,var isFromTreatment:Boolean = false,var outpatientId:String = "",var clinicId:String = "",var orderNumberOrRoomId:String = "",var userId:String = "",var drId:String = "",val isDr:Boolean,val isSecondOpinion:Boolean = false,val newVideoUrl:String = "")
