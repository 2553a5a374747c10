// Stand-in for com.example.libiap.IAPConnector (a private billing library that no registry serves).
// It always answers unpaid: initIap lists the products named in the app's asset file, none of them
// purchased, and buyIap never buys.
package com.example.libiap

import android.app.Activity
import android.app.Application
import com.example.libiap.model.ProductModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object IAPConnector {
    enum class StateCheckIap { NONE, DONE, FAILED }

    private val state = MutableStateFlow(StateCheckIap.NONE)
    val stateCheckIap: StateFlow<StateCheckIap> = state
    val allProductModel = mutableListOf<ProductModel>()
    private val listeners = mutableListOf<SubscribeInterface>()

    /** fileName is an asset holding a JSON array of product ids. */
    fun initIap(application: Application, fileName: String, isDebug: Boolean = false) {
        val ids = application.assets.open(fileName).bufferedReader().use { Gson().fromJson(it, Array<String>::class.java) }
        allProductModel.clear()
        ids.mapTo(allProductModel) { ProductModel(it) }
        state.value = StateCheckIap.DONE
    }

    fun getProductById(productId: String) = allProductModel.find { it.productId == productId }

    fun buyIap(activity: Activity, productId: String) {
        listeners.forEach { it.subscribeError("billing unavailable: $productId not purchased") }
    }

    fun addIAPListener(listener: SubscribeInterface) {
        listeners.add(listener)
    }
}
