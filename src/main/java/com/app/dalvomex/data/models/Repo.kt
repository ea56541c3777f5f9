/*
 * Holds an id and a name; defaults let it be built without arguments.
 */
package com.app.dalvomex.data.models

data class Repo(val id: Int = 0, val name: String = "")
