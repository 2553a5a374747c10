package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name, in the shape the data binding
 * compiler generates it (no processor runs in this build).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new pion.tech.callannouncer.DataBinderMapperImpl());
  }
}
