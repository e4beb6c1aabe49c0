/*
 * Status message for user updates; isComplete is true only for COMPLETE, so a null status counts
 * as incomplete.
 */
package agi.app.account.update;

public class UpdateUserEvent {

	public enum Status {
		NONE, PENDING, COMPLETE, ERROR
	}

	private Status status = Status.NONE;

	public UpdateUserEvent(Status status) {
		this.status = status;
	}
	
	public boolean isComplete() {
		return (this.status == Status.COMPLETE);
	}
}
