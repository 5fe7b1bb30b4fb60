/*
 * Declares User as an empty class with no properties or behaviour.
 */
package pt.torvalix.taxilinkdriver.models

class User
