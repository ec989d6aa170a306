/*
 * Runs a list of loaded services through start, check and stop. Start and check give each service
 * its own thread and start all threads before joining any, so the services run in parallel and the
 * call returns only after every one has finished. Stop calls each service in turn on the caller's
 * thread. The WSP value must be set before starting, since it is handed to each service at that
 * point.
 */
package hob.compliance_check.core;

import hob.compliance_check.lib.service;
import hob.compliance_check.resources.res_cc;
import hob.lib.logger.Log;

import java.util.ArrayList;
import java.util.List;

import load.loader;

public class servicerunner {

	private final List<service> dsc_services = new ArrayList<service>();
	private loader<service> dsc_loader;
	public List<Thread> adsc_threads;

	private String strc_wsp;
	
	public servicerunner(loader<service> dsp_loader) {
		this.dsc_loader = dsp_loader;

	}
	
	public List<service> m_get_dsc_services(){
		return dsc_services;
	}

	public int m_get_number_of_services() {
		return dsc_services.size();
	}
	
	public void m_set_strc_wsp(String strp_wsp) {
		this.strc_wsp = strp_wsp;
	}

	/**
	 * Returns true only if all threads finish and every service then reports INIT; an interrupted
	 * join returns false. With no services it returns true.
	 */
	public boolean m_start_services() {
		
		adsc_threads = new ArrayList<Thread>(dsc_services.size());
		
		try {
			for(final service dsl_service : dsc_services) {
				dsl_service.m_set_strc_wsp(strc_wsp);
				Thread dsl_thread = new Thread(new Runnable() {
					
					@Override
					public void run() {
						Thread.currentThread().setName(dsl_service.m_get_strc_servicename() + "_START");
						dsl_service.m_start();
						
					}
				});
				adsc_threads.add(dsl_thread);
			}
			
			for(Thread dsl_thread : this.adsc_threads) {
				dsl_thread.start();
			}
			
			for(Thread dsl_thread : this.adsc_threads) {
				dsl_thread.join();
			}
			
		} catch (Exception e) {
			Log.m_error(res_cc.m_load("\u0167"));			
			
			return false;
		}
		
		for(service dsl_service : this.dsc_services) {
			if(dsl_service.m_get_dsc_status() != service.dsd_service_status.INIT) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Returns true once all check threads have joined; the outcome of each check is not inspected
	 * here.
	 */
	public boolean m_check_services() {
		
		this.adsc_threads = new ArrayList<Thread>(dsc_services.size());
		try {
			
			for (final service dsl_service : this.dsc_services) {
				Thread dsl_thread = new Thread(new Runnable() {
					
					@Override
					public void run() {
						
						Thread.currentThread().setName(dsl_service.m_get_strc_servicename() + "_CHECK");
						dsl_service.m_check();
						
					}
				});
				
				this.adsc_threads.add(dsl_thread);
			}
			
			for (Thread dsl_thread : this.adsc_threads) {
				dsl_thread.start();
			}
			
			for(Thread dsl_thread : this.adsc_threads) {
				dsl_thread.join();
			}
			
		} catch (Exception e) {
			Log.m_error(res_cc.m_load("\u0168"));
			return false;
		}
		
		
		return true;
	}
	
	/**
	 * A service that throws ends the loop, so later services are not stopped. Otherwise the result
	 * is true only when every status is STOP.
	 */
	public boolean m_stop_services() {
		
		try {
			
			for (service dsl_service : this.dsc_services) {
				dsl_service.m_stop();
			}
			
		} catch (Exception e) {
			Log.m_error(res_cc.m_load("\u0169"));
			return false;
		}
		
		for(service dsl_service : this.dsc_services) {
			if(dsl_service.m_get_dsc_status() != service.dsd_service_status.STOP) {
				return false;
			}
		}
		
		return true;
	}
	
}
