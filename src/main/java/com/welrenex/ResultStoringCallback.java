/*
 * Stores a result under a key, then passes it to the next callback. A success flag is stored only
 * when there is no error, and the value is stored whenever one is present.
 */
package com.welrenex;

public class ResultStoringCallback implements ResultCallback<Object, CallbackValue> {
 public final ResultStore owner;
 public final Object key;
 public final ResultCallback next;

 public ResultStoringCallback(ResultStore owner, Object key, ResultCallback next) {
  this.owner = owner;
  this.key = key;
  this.next = next;
 }

 @Override
 public Object apply(CallbackValue res) {

  if (res.getError() == null) {


   try {
    // The flag is true only for a non-null value, so a null value with no error stores false.
    ResultStore.getStatusMap(owner).put(key, res.getValue() != null);
   } catch (AdConversionException e) {
    ResultStore.getLogger().error("ERROR", e);
   }

  }
  if (res.getValue() != null) {

   try {
    ResultStore.getValueMap(owner).put(key, res.getValue());
   } catch (AdConversionException e) {
    ResultStore.getLogger().error("ERROR", e);
   }

  }
  // The next callback always runs, whatever was stored, and this method always returns false.
  next.apply(res);
  return false;
 }
}
