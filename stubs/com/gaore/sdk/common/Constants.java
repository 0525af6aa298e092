// Stand-in: the host game SDK's constants: the permissions it requests.
package com.gaore.sdk.common;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

public class Constants {

	public static final List<String> GAORE_PERMISSIONS = new ArrayList<>(List.of(Manifest.permission.READ_PHONE_STATE));
}
