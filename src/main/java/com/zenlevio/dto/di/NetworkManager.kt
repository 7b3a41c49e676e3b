package com.zenlevio.dto.di

import com.zenlevio.dto.di.components.NetworkComponent

lateinit var networkComponent: NetworkComponent
