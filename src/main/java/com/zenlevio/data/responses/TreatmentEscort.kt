/*
 * Declares an empty class with no properties or members.
 */
package com.zenlevio.data.responses

class TreatmentEscort
