package com.obvono.libraries.components.permissions

class PermissionUtils {
  companion object {
    /** The permissions of a permission request's result that were not granted, in request order. */
    fun getDeniedPermissions(results: Map<String, Boolean>): List<String> =
      results.filterValues { granted -> !granted }.keys.toList()
  }
}
