/*
 * Inherits all behavior from GrWXAppRegister and adds no members of its own.
 */
package com.selvetix.mobile.hjxkg.ylh;

import com.gaore.gamesdk.service.GrWXAppRegister;

public class AppRegister extends GrWXAppRegister {

}
