package com.fenmebex.ui.settings.parameters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.fenmebex.domain.Gender
import com.fenmebex.domain.UnitSystem
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import errors.createErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ParametersViewModel(
    application: Application,
    val repositoryDependencies: RepositoryDependencies,
    val useCaseDependencies: UseCaseDependencies,
) : AndroidViewModel(application) {

    var lastState: ParametersViewState? = null

    private val _imperialSystem = MutableStateFlow(false)
    val imperialSystem: StateFlow<Boolean> = _imperialSystem.asStateFlow()

    private val _state = MutableStateFlow(ParametersViewState())
    val state: StateFlow<ParametersViewState> = _state.asStateFlow()

    init {
        val errorHandler =
            createErrorHandler(application, "Error while getting parameters view state", null)

        viewModelScope.launch(errorHandler) {
            combine(
                useCaseDependencies.getGenderUseCase(),
                repositoryDependencies.userRepository.getManualModeFlow(),
                repositoryDependencies.userRepository.getDateMillisFlow(),
                combine(
                    repositoryDependencies
                        .userRepository
                        .getHasImperialSystemVisibleFlow(),
                    useCaseDependencies
                        .hasImperialSystemUseCase(),
                ) { visibleImperial, realImperial ->
                    visibleImperial to realImperial
                },
                combine(
                    repositoryDependencies
                        .userRepository
                        .getStartingDebtWeightFlow(),
                    useCaseDependencies
                        .getUnitSystemUseCase(),
                ) { kilos, unitSystem ->
                    // Stored weight is in kilos; convert to pounds outside the metric system
                    ParametersViewState.WeightRounding.roundWeight(
                        if (unitSystem != UnitSystem.METRIC) kilos / 0.45359237 else kilos,
                        unitSystem,
                    )
                },
            ) { gender, manualMode, dateMillis, (hasImperialSystemVisible, hasImperialSystem), startingDebt ->
                ParametersViewState(
                    gender = gender,
                    manualMode = manualMode,
                    dateMillis = dateMillis,
                    hasImperialSystemVisible = hasImperialSystemVisible,
                    hasImperialSystem = hasImperialSystem,
                    startingDebt = startingDebt,
                )
            }.collect { newState ->
                if (lastState == null) {
                    lastState = newState
                }
                publishState(newState)
            }
        }
    }

    suspend fun setParameters(
        startingDebt: Double,
        dateMillis: Long,
        gender: Gender,
        manualMode: Boolean,
        hasImperialSystem: Boolean,
    ) {
        val correctedBirthDate =
            dateMillis.takeIf { manualMode } ?: when (gender) {
                Gender.MALE -> 2100L
                Gender.FEMALE -> 1800L
            }
        val hasImperialSystemVisible = repositoryDependencies
            .userRepository
            .getHasImperialSystemVisibleFlow()
            .first()
        lastState = ParametersViewState(
            gender,
            manualMode,
            correctedBirthDate,
            hasImperialSystemVisible,
            hasImperialSystem,
            startingDebt,
        )
        useCaseDependencies.setUserSettingsUseCase.setUserSettings(
            startingDebt,
            dateMillis,
            gender,
            manualMode,
            hasImperialSystem,
        )
    }

    /** Publishes [state] and flags whether it differs from the last saved state. */
    fun publishState(state: ParametersViewState) {
        _imperialSystem.value = state != lastState
        _state.value = state
    }
}
