/*
 * Base class that gives the model items a clone which writes the object to an in-memory byte
 * stream and reads it back. Every serializable field reachable from the item is therefore copied
 * rather than shared.
 */
package com.norvovex.pf.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * clone copies deeply through serialization. An item holding a field that does not serialize (a
 * callback, styled text) gets a shallow copy instead.
 */
public class DeepCopyableItem implements Serializable, Cloneable {

	@Override
	public Object clone() {
		Object result = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(this);
			oos.close();

			ByteArrayInputStream bais = new ByteArrayInputStream(
					baos.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(bais);
			result = ois.readObject();
			ois.close();
		} catch (Exception e) {
			try {
				// Object.clone copies field references, so this copy shares those objects with the
				// original.
				result = super.clone();
			} catch (CloneNotSupportedException e2) {
			}
		}
		return result;
	}
}
