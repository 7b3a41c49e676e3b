/*
 * Assembles the mapper that layout lookups start from by adding four module mappers in a fixed
 * order; the merged parent asks each registered mapper in turn.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the modules' mappers, each bringing its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.zenlevio.android_med_utils.DataBinderMapperImpl());
    addMapper(new com.zenlevio.mednetcare.DataBinderMapperImpl());
    addMapper(new com.zenlevio.android_med_payment.DataBinderMapperImpl());
  }
}
