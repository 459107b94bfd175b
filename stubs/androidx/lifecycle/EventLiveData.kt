// Alias class: androidx.lifecycle's MutableLiveData with the member names the shrunk code calls,
// i = postValue and k = setValue.
package androidx.lifecycle

class EventLiveData<T> : MutableLiveData<T>() {
  fun i(value: T) = postValue(value)

  fun k(value: T) = setValue(value)
}
