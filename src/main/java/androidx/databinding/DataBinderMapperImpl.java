package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by name: the app module's mapper and, through its
 * dependencies, those of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pridalio.client.DataBinderMapperImpl());
  }
}
