// Stand-in for Play services' Task, its result ready.
package com.google.android.gms.tasks;

public interface Task<T> {
  /**
   * Returns nothing, unlike Play services, which returns the task.
   */
  void addOnSuccessListener(OnSuccessListener<T> listener);
}
