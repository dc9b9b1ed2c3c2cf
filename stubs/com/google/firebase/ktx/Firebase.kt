// Stand-in for the Firebase KTX entry point (not served): the receiver of the Firebase.* extension properties.
package com.google.firebase.ktx

object Firebase
