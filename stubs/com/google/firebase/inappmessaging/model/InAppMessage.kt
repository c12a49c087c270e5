// Stand-in for Firebase In-App Messaging's message model (not served here): the campaign an
// in-app message belongs to, its key/value data and the action a click carries.
package com.google.firebase.inappmessaging.model

class CampaignMetadata(val campaignId: String, val campaignName: String, val isTestMessage: Boolean)

class Action(val actionUrl: String?)

class InAppMessage(val campaignMetadata: CampaignMetadata?, val data: Map<String, String>?)
