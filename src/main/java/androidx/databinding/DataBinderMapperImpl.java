package androidx.databinding;

/**
 * What the data-binding compiler generates: the mapper that DataBindingUtil uses, merging the
 * app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vpn.vpnmaster.DataBinderMapperImpl());
    }
}
