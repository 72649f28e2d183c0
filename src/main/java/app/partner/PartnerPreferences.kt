/*
 * These are aliases, so either name denotes the very same class.
 */
package app.partner

/** The session store and the portal API client, under the names the portal screens use. */
typealias PartnerPreferences = app.data.PortalViewModel
typealias PartnerAuthApi = app.data.AuthRepository
