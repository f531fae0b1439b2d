package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates; the data-binding compiler would generate it.
 * It registers the app's mapper (which in turn adds the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new asd.main.project.namespace.DataBinderMapperImpl());
    }
}
