/*
 * One click listener serves three screens, and the integer action picks both the behaviour and the
 * fragment type that target is cast to. Action 0 adds portions from a BasePortionFragment, action
 * 1 opens a tutorial from an InformationFragment, and any other value toggles units on a
 * ParametersFragment. Pairing an action with the wrong fragment type throws a ClassCastException
 * at the cast.
 */
package com.fenmebex.ui.add.base;

import app.util.b0;

import android.view.View;

import app.ui.base.BaseFragment;

import com.fenmebex.domain.UnitSystem;
import com.fenmebex.ui.settings.information.InformationFragment;
import com.fenmebex.ui.settings.parameters.ParametersFragment;
import com.fenmebex.ui.settings.parameters.ParametersViewModel;
import com.fenmebex.ui.settings.parameters.ParametersViewState;
import com.fenmebex.ui.tutorial.TutorialType;

import java.time.LocalDate;

import navigation.TutorialDirections;

import app.support.NavigationUtilsKt;
import app.support.PreferenceErrorHelper;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0, 1, or anything else for the parameters screen.
     */
    public final int action;
    /**
     * Must be the fragment class that the chosen action casts to.
     */
    public final BaseFragment target;

    public ActionClickListener(BaseFragment baseFragment, int i) {
        this.action = i;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BasePortionFragment basePortionFragment = (BasePortionFragment) this.target;
                int count = basePortionFragment.getBinding().portionSelector.getCount();
                LocalDate date = basePortionFragment.getBinding().portionSelector.getDate();
                // Custom recipes pass only the portion count, while ordinary portions also pass
                // the selected date; each path uses its own error message.
                if (basePortionFragment.isCustomRecipe()) {
                    ye.f_2.h(b0.k(basePortionFragment), PreferenceErrorHelper.createErrorHandler(basePortionFragment.f0(), "Error while creating custom recipe ingredients", null), new BasePortionFragmentOnAddClickClosure(basePortionFragment, count, null), 2);
                    return;
                } else {
                    ye.f_2.h(b0.k(basePortionFragment), PreferenceErrorHelper.createErrorHandler(basePortionFragment.f0(), "Error while creating cart portions", null), new BasePortionFragmentOnAddClickClosure2(basePortionFragment, count, date, null), 2);
                    return;
                }
            case 1:
                InformationFragment informationFragment = (InformationFragment) this.target;
                // Navigation happens first, then the tutorial handler is told the tutorial was
                // opened.
                NavigationUtilsKt.navigateSafely(informationFragment, new TutorialDirections(TutorialType.THE_METHOD_IN_PICTURES, false));
                informationFragment.getTutorialHandler().onTutorialOpened(informationFragment.f0());
                return;
            default:
                ParametersFragment parametersFragment = (ParametersFragment) this.target;
                // The switch has already changed state, so isChecked is the unit the user now
                // wants.
                boolean isChecked = parametersFragment.getBinding().imperialSwitch.isChecked();
                ParametersViewModel viewModel = parametersFragment.getViewModel();
                ParametersViewState parametersViewState = (ParametersViewState) viewModel.state.getValue();
                UnitSystem unitSystem = UnitSystem.IMPERIAL;
                UnitSystem unitSystem2 = UnitSystem.METRIC;
                UnitSystem unsystem = isChecked ? unitSystem : unitSystem2;
                double d = parametersViewState.startingDebtWeight;
                UnitSystem unitSystem3 = parametersViewState.unitSystem;
                // 1 lb = 0.45359237 kg
                if (unitSystem3 == unitSystem2 && unsystem == unitSystem) {
                    d /= 0.45359237d;
                } else if (unitSystem3 == unitSystem && unsystem == unitSystem2) {
                    d *= 0.45359237d;
                }
                if (!isChecked) {
                    unitSystem = unitSystem2;
                }
                // The converted weight is rounded for the new unit and written back through
                // updateState as a copied view state.
                viewModel.updateState(ParametersViewState.copy$default(parametersViewState, null, false, 0L, isChecked, ParametersViewState.WeightRounding.roundWeight(d, unitSystem), 15));
                return;
        }
    }
}
