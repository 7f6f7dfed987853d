// Stand-in for the data binding runtime (androidx.databinding), which no registry serves.
package androidx.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A layout's binding. The generated classes hand in the layout's expressions as {view id,
 * attribute, expression}; they are bound to the variables as they are set. Supported: a property
 * path ({@code @{viewModel.a.b}}, LiveData followed through the lifecycle owner) on "text" (two-way
 * with {@code @=}) and "visibility" (a Boolean shows or hides), and a call without arguments on
 * "onClick" ({@code @{() -> viewModel.save()}}).
 */
public abstract class ViewDataBinding {
  private final View mRoot;
  private final Object[][] mBindings;
  private final Map<String, Object> mVariables = new HashMap<>();
  private final List<Runnable> mUnbinders = new ArrayList<>();
  private LifecycleOwner mLifecycleOwner;

  protected ViewDataBinding(DataBindingComponent component, View root, Object[][] bindings) {
    mRoot = root;
    mBindings = bindings;
  }

  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    mLifecycleOwner = lifecycleOwner;
    executePendingBindings();
  }

  /** Sets the variable that the BR id names; false for an id no mapper knows. */
  public boolean setVariable(int variableId, Object value) {
    // In the library, setVariable is generated per binding class and returns false for a variable
    // its layout does not declare. Here any BR id that the mappers can name is accepted, and every
    // expression is bound again at once.
    String name = DataBindingUtil.getMapper().convertBrIdToString(variableId);
    if (name == null) {
      return false;
    }
    mVariables.put(name, value);
    executePendingBindings();
    return true;
  }

  public void executePendingBindings() {
    // The library re-evaluates only the expressions whose inputs changed. This drops every
    // observer and listener and binds all expressions again, rereading each one from the current
    // variables.
    unbind();
    for (Object[] binding : mBindings) {
      View view = mRoot.findViewById((Integer) binding[0]);
      if (view != null) {
        bind(view, (String) binding[1], (String) binding[2]);
      }
    }
  }

  public void unbind() {
    for (Runnable unbinder : mUnbinders) {
      unbinder.run();
    }
    mUnbinders.clear();
  }

  private void bind(View view, String attribute, String expression) {
    boolean twoWay = expression.startsWith("@={");
    String body = expression.substring(twoWay ? 3 : 2, expression.length() - 1).trim();
    int arrow = body.indexOf("->");
    if (arrow >= 0) {
      String call = body.substring(arrow + 2).trim();
      String[] path = call.substring(0, call.indexOf('(')).trim().split("\\.");
      view.setOnClickListener(v -> {
        Object target = resolve(path, path.length - 1);
        if (target != null) {
          invoke(target, path[path.length - 1]);
        }
      });
      return;
    }
    String[] path = body.split("\\.");
    if (!mVariables.containsKey(path[0])) {
      return;
    }
    Object value = resolve(path, path.length);
    if (!(value instanceof LiveData)) {
      apply(view, attribute, value);
      return;
    }
    LiveData<Object> liveData = (LiveData<Object>) value;
    Observer<Object> observer = v -> apply(view, attribute, v);
    if (mLifecycleOwner != null) {
      liveData.observe(mLifecycleOwner, observer);
    } else {
      // Without a lifecycle owner the LiveData is still observed, until unbind. The library does
      // not observe LiveData at all while no lifecycle owner is set.
      liveData.observeForever(observer);
    }
    mUnbinders.add(() -> liveData.removeObserver(observer));
    if (twoWay && view instanceof TextView && liveData instanceof MutableLiveData) {
      TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
          if (!Objects.equals(s.toString(), liveData.getValue())) {
            ((MutableLiveData<Object>) liveData).setValue(s.toString());
          }
        }
      };
      ((TextView) view).addTextChangedListener(watcher);
      mUnbinders.add(() -> ((TextView) view).removeTextChangedListener(watcher));
    }
  }

  private static void apply(View view, String attribute, Object value) {
    if ("text".equals(attribute) && view instanceof TextView) {
      String text = value == null ? "" : String.valueOf(value);
      if (!text.contentEquals(((TextView) view).getText())) {
        ((TextView) view).setText(text);
      }
    } else if ("visibility".equals(attribute)) {
      view.setVisibility(value instanceof Integer ? (Integer) value
          : Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
  }

  /** The value of the first {@code count} parts of a path such as viewModel.a.b. */
  private Object resolve(String[] path, int count) {
    Object value = mVariables.get(path[0]);
    for (int i = 1; i < count && value != null; i++) {
      value = property(value, path[i]);
    }
    return value;
  }

  private static Object property(Object target, String name) {
    String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (String getter : new String[] {"get" + capitalized, "is" + capitalized, name}) {
      try {
        Method method = target.getClass().getMethod(getter);
        return method.invoke(target);
      } catch (NoSuchMethodException ignored) {
        // next form
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
    for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
      try {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
      } catch (NoSuchFieldException ignored) {
        // super class
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("No property " + name + " on " + target.getClass().getName());
  }

  private static void invoke(Object target, String name) {
    try {
      target.getClass().getMethod(name).invoke(target);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
