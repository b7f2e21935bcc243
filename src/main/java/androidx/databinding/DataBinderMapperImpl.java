package androidx.databinding;

/**
 * The app's mapper, as an app build generates it: the klb module's mapper, which brings in the
 * framework module's and the adapters library's mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortalia.klb.DataBinderMapperImpl());
    }
}
