/*
 * An application class that adds nothing to BaseApplication.
 */
package com.fenmebex.application

import app.BaseApplication

class FenmeBexApplication : BaseApplication()
