/*
 * Holds home and away TeamForm lists; JSON keys equal the property names.
 */
package com.app.dalvomex.data.response

data class CurrentFormData(
    val away_team_form: ArrayList<TeamForm>,
    val home_team_form: ArrayList<TeamForm>
)
