package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads by this name: the app module's mapper,
 * which brings in those of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registered in the constructor, so the first binding lookup already finds it.
    addMapper(new com.evbelor.dophoto.DataBinderMapperImpl());
  }
}
