/*
 * Turns the settings request into UI states on a shared flow. getSettings starts a collection in
 * viewModelScope and maps each Resource to Loading, Error, PlanRequired or Success. The flow has
 * no replay, so states emitted before the UI subscribes to state are not delivered to it.
 */
package com.solvetor.chatai.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvetor.chatai.api.Resource
import app.ui.settings.SettingsRepository
import com.solvetor.chatai.models.responses.settings.SettingsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SettingsViewModel(
    val repository: SettingsRepository
) : ViewModel() {

    sealed class UiState {
        class Loading(val loading: Boolean) : UiState()
        class Error(val message: String?) : UiState()
        class PlanRequired(val message: String?) : UiState()
        class Success(val data: SettingsResponse) : UiState()
    }

    /**
     * The defaults give no buffer, so emit suspends until every active collector has received the
     * value.
     */
    private val mutableState = MutableSharedFlow<UiState>()
    val state: Flow<UiState> = mutableState.asSharedFlow()

    /**
     * Both the catch path and the Resource.Error path use this, so each failure ends with loading
     * switched off.
     */
    private suspend fun sendErrorAndHideLoading(message: String?) {
        mutableState.emit(UiState.Error(message))
        mutableState.emit(UiState.Loading(false))
    }

    fun getSettings() {
        viewModelScope.launch {
            repository.getSettings()
                .catch { e -> sendErrorAndHideLoading(e.toString()) }
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> mutableState.emit(UiState.Loading(true))
                        is Resource.Error -> sendErrorAndHideLoading(result.error)
                        is Resource.Success -> {
                            mutableState.emit(UiState.Loading(false))
                            // A success with a null body stops handling here, after loading has
                            // already been switched off.
                            val body = result.data ?: return@collect
                            if (body.success) {
                                mutableState.emit(UiState.Success(body.data))
                            } else {
                                mutableState.emit(UiState.Loading(false))
                                // Code 30 maps to PlanRequired, and any other code becomes a plain
                                // Error carrying the server message.
                                when (body.code) {
                                    30 -> mutableState.emit(UiState.PlanRequired(body.message))
                                    else -> mutableState.emit(UiState.Error(body.message))
                                }
                            }
                        }
                    }
                }
        }
    }
}
