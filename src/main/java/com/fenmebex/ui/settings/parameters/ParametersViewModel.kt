/*
 * Holds the settings screen's parameters as a state flow and saves edits through the use cases. On
 * creation it combines gender, manual mode, daily budget, imperial-system flags and the converted
 * starting weight into one ParametersViewState and publishes each result. lastState keeps the
 * first loaded or last saved state, and each publish sets imperialSystem to whether the new state
 * differs from it. setParameters replaces lastState before it writes the settings, so later
 * emissions are compared against the new values.
 */
package com.fenmebex.ui.settings.parameters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.fenmebex.domain.Gender
import com.fenmebex.domain.UnitSystem
import app.dependencies.RepositoryDependencies
import app.dependencies.UseCaseDependencies
import app.support.createErrorHandler
import kotlinx.coroutines.flow.flowOf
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

    /**
     * Null until the first combined state arrives or setParameters runs; every published state is
     * compared against it.
     */
    var lastState: ParametersViewState? = null

    /**
     * Set by publishState: true when the published state differs from lastState, false when they
     * are equal.
     */
    private val _imperialSystem = MutableStateFlow(false)
    val imperialSystem: StateFlow<Boolean> = _imperialSystem.asStateFlow()

    private val _state = MutableStateFlow(ParametersViewState())
    val state: StateFlow<ParametersViewState> = _state.asStateFlow()

    init {
        val errorHandler =
            createErrorHandler(application, "Error while getting parameters view state", null)

        // Failures while collecting go to the handler built by createErrorHandler with the message
        // above.
        viewModelScope.launch(errorHandler) {
            // Emits a new state whenever any of the five sources emits, once each has emitted at
            // least once. The imperial pair always has true as its visible flag, and a null real
            // flag counts as false. Weight example: 90 kg outside the metric system becomes about
            // 198.4 lb before roundWeight. A null gender falls back to the view state's default
            // gender.
            combine(
                useCaseDependencies.getGenderUseCase.getGender(),
                repositoryDependencies.userRepository.isManualMode(),
                repositoryDependencies.userRepository.getDailyCaloriesBudget(),
                combine(
                    flowOf(true),
                    useCaseDependencies.hasImperialSystemUseCase.hasImperialSystem(),
                ) { visibleImperial, realImperial ->
                    visibleImperial to (realImperial == true)
                },
                combine(
                    repositoryDependencies
                        .userRepository
                        .getStartingDebtWeightInKg(),
                    useCaseDependencies.getUnitSystemUseCase.getUnitSystem(),
                ) { kilos, unitSystem ->
                    // Stored weight is in kilos; convert to pounds outside the metric system
                    ParametersViewState.WeightRounding.roundWeight(
                        if (unitSystem != UnitSystem.METRIC) kilos / 0.45359237 else kilos,
                        unitSystem,
                    )
                },
            ) { gender, manualMode, dateMillis, (hasImperialSystemVisible, hasImperialSystem), startingDebt ->
                ParametersViewState(
                    gender = gender ?: ParametersViewState().gender,
                    isManualMode = manualMode,
                    dailyCaloriesBudget = dateMillis,
                    hasImperialSystemVisible = hasImperialSystemVisible,
                    hasImperialSystem = hasImperialSystem,
                    startingDebtWeight = startingDebt,
                )
            }.collect { newState ->
                if (lastState == null) {
                    // Only the first emission seeds lastState, so that state is published with the
                    // change flag false.
                    lastState = newState
                }
                publishState(newState)
            }
        }
    }

    suspend fun setParameters(
        debt: Double,
        preset: Long,
        gender: Gender,
        manual: Boolean,
        imperial: Boolean,
    ) {
        val startingDebt = debt
        val dateMillis = preset
        val manualMode = manual
        val hasImperialSystem = imperial
        // In manual mode the given preset is kept; otherwise it is replaced by a fixed value per
        // gender. For example, manual false with WOMAN stores 1800.
        val correctedBirthDate =
            dateMillis.takeIf { manualMode } ?: when (gender) {
                Gender.MAN -> 2100L
                Gender.WOMAN -> 1800L
            }
        // The visible flag isn't a parameter, so it is copied from the current state.
        val hasImperialSystemVisible = state.value.hasImperialSystemVisible
        // lastState is replaced before the write, so later emissions are compared against these
        // values rather than the earlier ones.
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
            correctedBirthDate,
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

    /** The names the fragment and the older Java listeners use for [state] and [publishState]. */
    val viewState: StateFlow<ParametersViewState> get() = state

    /**
     * Both aliases forward to publishState, so they also update the change flag.
     */
    fun updateViewState(state: ParametersViewState) = publishState(state)

    fun updateState(state: ParametersViewState) = publishState(state)
}
