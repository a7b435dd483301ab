package androidx.databinding;

/**
 * Generated per app by the Android build: the mapper DataBindingUtil starts from. It merges the
 * app's mapper, which names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalsato.vending.DataBinderMapperImpl());
    }
}
