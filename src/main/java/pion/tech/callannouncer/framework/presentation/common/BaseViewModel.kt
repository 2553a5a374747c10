package pion.tech.callannouncer.framework.presentation.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel()

/**
 * Runs block on Dispatchers.IO in viewModelScope; a throw goes to error (on that thread) instead
 * of crashing.
 */
fun BaseViewModel.launchIO(
    error: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> error?.invoke(e) }, block = block)

fun BaseViewModel.launchMain(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(Dispatchers.Main, block = block)
