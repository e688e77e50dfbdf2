/*
 * Declares an empty class with no fields, methods or behaviour of its own.
 */
package com.pridalio.client.bean.DBS

class `DBS0100$$ExternalSyntheticBackport0`
