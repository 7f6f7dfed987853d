// Stand-in for the mapper of the drake brv library, which no registry serves.
package com.drake.brv;

/** The list library brings no layouts and no variables, as the base adapters' mapper. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
