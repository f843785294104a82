/*
 * Wraps a W3C DOM Element as a DomNode, exposing the element as a Java field.
 */
package app.util.dom

import org.w3c.dom.Element

import dom.DomNode

class DomElementWrapper(@JvmField val element: Element) : DomNode(element)
