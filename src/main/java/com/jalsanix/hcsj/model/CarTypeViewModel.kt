package com.jalsanix.hcsj.model

import androidx.lifecycle.ViewModel

/**
 * Held by SelectCarActivity beside CarLengthModel; the vehicle types themselves are its layouts.
 */
class CarTypeViewModel : ViewModel()
