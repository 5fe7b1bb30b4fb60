package androidx.databinding;

/**
 * The data binding compiler normally generates this class in every app; DataBindingUtil
 * instantiates it (static initializer of DataBindingUtil) to find the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup is delegated to the app module's own generated mapper.
    addMapper(new pt.torvalix.taxilinkdriver.DataBinderMapperImpl());
  }
}
