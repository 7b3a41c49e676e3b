/*
 * Holds the process-wide network component; reading it before DtoApp.onCreate assigns it throws.
 */
package com.zenlevio.dto.di

import com.zenlevio.dto.di.components.NetworkComponent

lateinit var networkComponent: NetworkComponent

/** The component, for callers that read it through a call. */
@JvmName("networkComponentAccessor")
fun getNetworkComponent(): NetworkComponent = networkComponent
