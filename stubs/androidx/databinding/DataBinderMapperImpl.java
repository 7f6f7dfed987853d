// Stand-in for the data binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

/** The app's mapper and, through it, every library mapper it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.skit.DataBinderMapperImpl());
  }
}
