package androidx.databinding;

/**
 * Hand-written copy of what the data binding compiler generates for the app: the mapper that
 * DataBindingUtil loads by this name, which hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Each layout is looked up in the app's own generated mapper, which is added here.
        addMapper(new com.dl.day.note.DataBinderMapperImpl());
    }
}
