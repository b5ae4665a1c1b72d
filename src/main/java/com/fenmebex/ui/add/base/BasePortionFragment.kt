/*
 * Drives a screen for picking a portion of a food and adding it either to a custom recipe or to
 * the cart. Subclasses supply the portion items, unit settings, recipe id and calories per 100,
 * and the fetch functions that build the results. A ViewPager2 shows one picture per portion item,
 * and paging restores that page's preset checks from the shared PortionState. The preset, manual
 * and unit listeners write back into that same state, which the saved-state registry persists
 * across recreation. The add button then launches a coroutine whose block reads the checked
 * amount, calories and portion type through the internal accessors.
 */
package com.fenmebex.ui.add.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenmebex.R
import com.fenmebex.domain.UnitSystem
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import com.fenmebex.helpers.lifecycle.ViewPager2LifecycleObserver
import app.ui.base.BaseFragment
import databinding.FragmentPortionBinding
import errorhandling.ErrorHandlers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import logging.Logger
import app.model.CartPortion
import app.model.CustomIngredient
import parsing.MathUtils
import app.listeners.PageChangeCallback
import app.listeners.PortionItem
import app.listeners.PortionStateSaver
import app.listeners.PortionViewModel
import results.ActionResult
import strings.StringUtils
import app.util.CommonUtils
import java.time.LocalDateTime
import clock.today

abstract class BasePortionFragment : BaseFragment(R.layout.fragment_portion) {

    internal val fragmentPortionBinding by FragmentViewBindingProperty(FragmentPortionBinding::bind)

    /** The screen's views, as the subclasses name them. */
    val binding: FragmentPortionBinding
        get() = fragmentPortionBinding
    /**
     * Lazy, so the restored value is consumed on first access; with nothing restored, a fresh
     * state enables the date only outside recipe mode. The same constant serves as both the
     * registry key and the bundle key.
     */
    val portionState by lazy {
        savedStateRegistry.consumeRestoredStateForKey(PORTION_STATE_KEY)?.getParcelable<PortionState>(PORTION_STATE_KEY)
            ?: PortionState(isDateEnabled = !isRecipeMode)
    }
    /**
     * Lazy because it takes this fragment, and it must exist before onCreate registers it.
     */
    private val savedStateProvider by lazy { PortionStateSaver(this) }

    private val viewModel: PortionViewModel by viewModels()

    internal val portionViewModel: PortionViewModel
        get() = viewModel

    /**
     * Created with the fragment, not the view, so each new view in onViewCreated gets the same
     * adapter and its submitted list.
     */
    private val pagerAdapter = PortionPictureAdapter()

    /**
     * Set only by the page callback; while it is null, every amount and calorie getter returns
     * null.
     */
    private var selectedPortionItem: PortionItem? = null
    /**
     * Stays null until setUnitAndSystem runs, so the manual conversion then gets an empty unit.
     */
    private var selectedUnit: String? = null

    /** The portion whose picture is shown. */
    protected val selectedPortion: PortionItem?
        get() = selectedPortionItem
    internal var dialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * The JVM name keeps the property setter from clashing with the setUnitSystem(UnitSystem)
     * function declared below.
     */
    @set:JvmName("assignUnitSystem")
    protected var unitSystem: UnitSystem? = null

    /**
     * A recipe id of 0 or below means cart mode.
     */
    protected val isRecipeMode: Boolean
        get() = getRecipeId() > 0

    protected fun setCalorieEquivalence(
        unitSystem: UnitSystem,
        unit: String,
        amount: Double,
        calories: Double,
    ) {
        Logger.e("Set calories equivalence with $unitSystem unit system and '$amount $unit = $calories kcal'")
        fragmentPortionBinding.portionManualInputView.setCaloriesPer100(unitSystem, unit, amount, calories)
    }

    /**
     * Creates one PortionSizeState per item only when the state has none, so after a restore the
     * stored checks survive and are not reset.
     */
    protected fun setPortionItems(portionItems: List<PortionItem>) {
        Logger.e("Set portions items $portionItems")
        portionState.apply {
            val totalCount = portionItems.size
            if (portionSizeState.isNullOrEmpty()) {
                portionSizeState = List(totalCount) {
                    PortionSizeState()
                }
            }
        }
        pagerAdapter.submitList(portionItems)

        // The first-launch hint only matters when there is more than one picture to swipe through.
        if (portionItems.size > 1) {
            lifecycleScope.launch(
                context = ErrorHandlers.create(
                    requireContext(),
                    "Error while showing portion first launch",
                    null,
                ),
            ) {
                // single() needs the flow to emit exactly one value and then complete; any other
                // case throws and goes to the error handler context.
                if (viewModel.useCaseDependencies.isPortionFirstLaunch.asFlow().single()) {
                    showToast(R.string.food_select_portion_first_launch)
                }
            }
        }
    }

    protected open fun setUnitSystem(unitSystem: UnitSystem) {
        Logger.e("Set $unitSystem unit system selected")
        this.unitSystem = unitSystem
    }

    /**
     * The new unit is passed along with the previously selected unit from the state, so the view
     * can keep that earlier choice; setUnitSystem is open, so subclass overrides run here as well.
     */
    protected fun setUnitAndSystem(unitSystem: UnitSystem, unit: String) {
        Logger.e("Set unit system to $unitSystem and unit to '$unit'")
        selectedUnit = unit
        fragmentPortionBinding.portionManualInputView.setUnitSystemAndUnit(unitSystem, unit, portionState.selectedUnit)
        setUnitSystem(unitSystem)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isRecipeMode) {
            inflater.inflate(R.menu.menu_recipe_mode, menu)
        }
    }

    /**
     * Returns true only for the recipe action, which marks the item as handled; other items return
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_recipe_mode -> true.also {
            openCustomRecipe()
        }

        else -> false
    }

    fun openCustomRecipe() {
        if (isRecipeMode) {
            // With inclusive false, the custom recipe destination stays on the stack and becomes
            // the visible screen again.
            findNavController().popBackStack(R.id.navigation_custom_recipe, false)
            trackingManager.trackCustomRecipeOpened(requireContext(), entryIndex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets the registry collect the portion state whenever the
        // fragment saves its state.
        savedStateRegistry.registerSavedStateProvider(PORTION_STATE_KEY, savedStateProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pictures
        fragmentPortionBinding.portionPicturesViewPager.run {
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Skips negative positions, so getItem is never asked for an index below 0.
                    if (position >= 0) {
                        val portionItem = pagerAdapter.getItem(position)
                        Logger.e("Position $position selected with picture ${portionItem.picture}")
                        selectedPortionItem = portionItem

                        // Each page keeps its own preset checks in portionSizeState, indexed by
                        // position; for example, moving to page 2 shows whichever of quarter, half
                        // or full was stored at index 2.
                        portionState.selectedPortionPosition = position
                        fragmentPortionBinding.portionPresetInputView.apply {
                            setQuarterPortionItem(portionItem)
                            setQuarterPortionChecked(portionState.portionSizeState?.get(portionState.selectedPortionPosition)?.quarterPortionChecked == true)
                            setHalfPortionItem(portionItem)
                            setHalfPortionChecked(portionState.portionSizeState?.get(portionState.selectedPortionPosition)?.halfPortionChecked == true)
                            setFullPortionItem(portionItem)
                            setFullPortionChecked(portionState.portionSizeState?.get(portionState.selectedPortionPosition)?.fullPortionChecked == true)
                        }
                        fragmentPortionBinding.portionManualInputView.apply {
                            setManualPortionItem(portionItem)
                            // The manual check is a single flag shared across all pages, not
                            // stored per page.
                            setManualPortionChecked(portionState.hasManualPortionChecked)
                        }

                        // Tracking counts pages from 1, so position 0 is reported as page 1.
                        trackingManager.trackPortionPageSelected(requireContext(), entryIndex, position + 1)
                    }
                }
            })
            // Keeps three pages on each side attached, so neighbouring pictures are ready for the
            // page transformer.
            offscreenPageLimit = 3
            val pagerMargin = resources.getDimensionPixelOffset(R.dimen.portion_picture_page_margin)
            val pagerOffset = resources.getDimensionPixelOffset(R.dimen.portion_picture_offset)
            setPageTransformer(PageChangeCallback(pagerOffset, pagerMargin))
        }

        fragmentPortionBinding.portionPresetInputView.setOnPresetCheckedListener { checkedPortion ->
            fragmentPortionBinding.portionManualInputView.setManualPortionChecked(false)
            portionState.run {
                hasManualPortionChecked = false
                // Only the current page's entry changes; exactly one of the three flags ends up
                // true.
                portionSizeState?.get(selectedPortionPosition)?.run {
                    quarterPortionChecked = checkedPortion == PortionPresetType.QUARTER
                    halfPortionChecked = checkedPortion == PortionPresetType.HALF
                    fullPortionChecked = checkedPortion == PortionPresetType.FULL
                }
            }
        }

        fragmentPortionBinding.portionManualInputView.setOnManualCheckedChangeListener { checked ->
            fragmentPortionBinding.portionPresetInputView.apply {
                // Manual input and presets exclude each other: checking manual clears all presets,
                // and unchecking it falls back to the full portion.
                if (checked) {
                    setQuarterPortionChecked(false)
                    setHalfPortionChecked(false)
                    setFullPortionChecked(false)
                } else {
                    setFullPortionChecked(true)
                }
            }
            portionState.hasManualPortionChecked = checked
        }

        fragmentPortionBinding.portionManualInputView.setOnUnitSelectedListener { unit ->
            Logger.e("Set unit '$unit' selected")
            portionState.selectedUnit = unit
            val context = requireContext()
            setUnitSystem(
                when {
                    // Ounces and fluid ounces select IMPERIAL; any other unit, including an
                    // unmatched string, selects METRIC.
                    StringUtils.isSameUnit(
                        unit,
                        context.getString(R.string.generic_unit_oz),
                    ) ||
                            StringUtils.isSameUnit(
                                unit,
                                context.getString(R.string.generic_unit_fl_oz),
                            ) -> UnitSystem.IMPERIAL

                    else -> UnitSystem.METRIC
                },
            )
        }
        fragmentPortionBinding.portionAddToolbar.run {
            // Loads the saved count and date into the toolbar, and count changes are written back
            // to the state.
            setCount(portionState.count)
            setDate(portionState.date)
            setDateEnabled(portionState.isDateEnabled)
            setOnCountChangedListener { count -> portionState.count = count }
            setOnDateClickListener {
                showDatePickerDialog()
            }
        }

        fragmentPortionBinding.portionAddButton.setOnClickListener {
            onAddClick()
        }
        // Attaches a lifecycle observer bound to this view's pager.
        lifecycle.addObserver(ViewPager2LifecycleObserver(fragmentPortionBinding.portionPicturesViewPager))
    }

    private fun showDatePickerDialog() {
        lifecycleScope.launch(
            context = ErrorHandlers.create(
                requireContext(),
                "Error while showing date picker",
                null,
            ),
            block = BasePortionFragmentShowDatePickerDialogClosure(this),
        )
    }

    /**
     * Calories of the selected portion, or null when no portion item is selected.
     */
    private fun getPortionAmount(): Double? = selectedPortionItem?.run {
        // In manual mode the calories come from the rate per 100 units; for example, 250 kcal per
        // 100 and an amount of 40 give 250 / 100 * 40 = 100 kcal. A missing manual amount or
        // missing preset calories yields 0.0, so the result is null only when no item is selected.
        when {
            fragmentPortionBinding.portionManualInputView.isManualPortionChecked ->
                getCaloriesPer100() / 100 * (getManualPortionAmount() ?: 0.0)
            fragmentPortionBinding.portionPresetInputView.isQuarterPortionChecked -> quarterPortion?.calories
            fragmentPortionBinding.portionPresetInputView.isHalfPortionChecked -> halfPortion?.calories
            fragmentPortionBinding.portionPresetInputView.isFullPortionChecked -> fullPortion.calories
            else -> 0.0
        } ?: 0.0
    }

    /**
     * Selected portion: 3 for quarter, 2 for half, 1 for full, 0 for manual input or none.
     */
    private fun getPortionType(): Int {
        // Manual input wins over the presets, and among the presets quarter is checked before half
        // and half before full.
        if (!fragmentPortionBinding.portionManualInputView.isManualPortionChecked) {
            val presetInputView = fragmentPortionBinding.portionPresetInputView
            if (presetInputView.isQuarterPortionChecked) {
                return 3
            }
            if (presetInputView.isHalfPortionChecked) {
                return 2
            }
            if (presetInputView.isFullPortionChecked) {
                return 1
            }
        }
        return 0
    }

    /**
     * Get the amount of the selected portion.
     * Return null if nothing is selected, or if the manual input is missing or not above 0.
     */
    protected fun getManualPortionAmount(): Double? =
        selectedPortionItem?.run {
            when {
                fragmentPortionBinding.portionManualInputView.isManualPortionChecked -> {
                    // Unparsable input gives null; the parsed number is converted with the current
                    // unit system and unit, and a result of 0 or below also becomes null.
                    MathUtils.parseNumber(fragmentPortionBinding.portionManualInputView.manualInput)?.let {
                        CommonUtils.convertToUnit(
                            value = it.toDouble(),
                            context = requireContext(),
                            unitSystem = unitSystem,
                            unit = selectedUnit.orEmpty(),
                        )
                    }?.takeIf { it > 0 }
                }

                fragmentPortionBinding.portionPresetInputView.isQuarterPortionChecked -> quarterPortion?.amount
                fragmentPortionBinding.portionPresetInputView.isHalfPortionChecked -> halfPortion?.amount
                fragmentPortionBinding.portionPresetInputView.isFullPortionChecked -> fullPortion.amount
                else -> null
            }
        }

    /** Adds the checked portion [PortionState.count] times: to the custom recipe in recipe mode, else to the cart on the chosen day. */
    private fun onAddClick() {
        // Reads the count on the main thread, before the coroutine starts.
        val count = portionState.count
        if (isRecipeMode) {
            lifecycleScope.launch(
                context = ErrorHandlers.create(requireContext(), "Error while creating custom recipe ingredients", null),
                block = BasePortionFragmentOnAddClickClosure(this, count),
            )
        } else {
            lifecycleScope.launch(
                context = ErrorHandlers.create(requireContext(), "Error while creating cart portions", null),
                block = BasePortionFragmentOnAddClickClosure2(this, count, portionState.date.takeIf { portionState.isDateEnabled } ?: today()),
            )
        }
    }

    /**
     * These internal accessors expose the private getters and state to the coroutine blocks that
     * onAddClick and showDatePickerDialog launch.
     */
    internal val recipeId: Long
        get() = getRecipeId()

    /** Amount of the checked portion (see [getManualPortionAmount]). */
    internal val manualPortionAmount: Double?
        get() = getManualPortionAmount()

    /** Calories of the checked portion. */
    internal val portionAmount: Double?
        get() = getPortionAmount()

    /** Checked portion: 3 for quarter, 2 for half, 1 for full, 0 for manual input or none. */
    internal val checkedPresetIndex: Int
        get() = getPortionType()

    /** The success dialog's "something else": on to search food. */
    fun confirmAddPortion() = observePortions()

    /** The success dialog's "categories": on to search home. */
    fun confirmSelectPortion() = observeSelection()

    /**
     * Builds a new tracker on each access.
     */
    val tracker: PortionTracker
        get() = PortionTracker(trackingManager)

    /** The screen's tracking category. */
    val trackedItem: Int
        get() = entryIndex

    /**
     * Index reported with every tracking event on this screen.
     */
    abstract val entryIndex: Int

    /**
     * Must be positive in recipe mode; it decides isRecipeMode.
     */
    protected abstract fun getRecipeId(): Long

    /**
     * Rate that turns a manual amount into calories in getPortionAmount.
     */
    protected abstract fun getCaloriesPer100(): Double

    protected abstract fun observeSelection()

    protected abstract fun observePortions()

    /**
     * Builds the recipe ingredients from the portion type, amount and calories; the result wraps
     * them in ActionResult.
     */
    abstract suspend fun fetchPortionItemsById(
        recipeId: Long,
        portionType: Int,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CustomIngredient>>

    /**
     * Builds the cart portions for the given count and day.
     */
    abstract suspend fun fetchPortionItems(
        count: Int,
        date: LocalDateTime,
        amount: Double?,
        calories: Double?,
    ): ActionResult<List<CartPortion>>
}

/**
 * Key under which PortionState is saved and restored.
 */
private const val PORTION_STATE_KEY = "PORTION_STATE_KEY"
