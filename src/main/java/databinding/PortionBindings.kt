package databinding

/** The generated bindings of the portion screen, under the name their callers import. */
typealias FragmentPortionBinding = com.fenmebex.databinding.FragmentPortionBinding
typealias ViewPortionPresetInputBinding = com.fenmebex.databinding.ViewPortionPresetInputBinding
