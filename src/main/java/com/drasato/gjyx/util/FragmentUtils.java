/*
 * Switches, adds or creates support-library fragments in a container. Each fragment class's simple
 * name is its tag, so an existing instance can be found again and shown instead of being rebuilt.
 * switchFragment hides the current fragment and shows or adds the target. createAndShowFragment
 * builds the class and hands it to addFragment, which replaces the container content. Each call
 * commits its own transaction, and needAnim only decides whether that transaction joins the back
 * stack.
 */
package com.drasato.gjyx.util;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Fragment使用管理类，包括添加、切换、显示、隐藏等
 * 
 */
public class FragmentUtils {

	/**
	 * @param fragmentMgr
	 *            Fragment管理器对象
	 * @param containerId
	 *            容器Id
	 * @param curFragment
	 *            当前显示的Fragment(可为null)
	 * @param tocls
	 *            切换到的新的Fragment
	 * @param bundle
	 *            切换时需要传递的参数
	 * @param needAnim
	 *            切换时是否加入回退栈
	 * @return 实际显示的Fragment
	 */
	public static Fragment switchFragment(FragmentManager fragmentMgr, int containerId, Fragment curFragment, Class<? extends Fragment> tocls, Bundle bundle,
			boolean needAnim) {
		// 开启事务
		FragmentTransaction ft = fragmentMgr.beginTransaction();
		Fragment toFragment = null;
		// 得到类的名字
		String tag = tocls.getSimpleName();
		// Because the lookup goes by simple name, two Fragment classes with the same simple name
		// resolve to the same instance.
		toFragment = fragmentMgr.findFragmentByTag(tag);
		// If the target is already current, nothing is committed. A bundle is merged into its
		// arguments when it has some.
		if (toFragment != null) {
			// 判断要切换的已存在目标fragment是不是当前的fragment
			if (toFragment != curFragment) {
				if (curFragment != null) {
					// The old fragment is hidden, not removed, so its view and state survive the
					// switch.
					ft.hide(curFragment);
				}
				ft.show(toFragment);
				if (needAnim) {
					ft.addToBackStack((String) null);
				}
				ft.commit();
			} else if (bundle != null && toFragment.getArguments() != null) {
				// 已经在当前fragment中就把参数传给它
				toFragment.getArguments().putAll(bundle);
			}
		} else {
			// 实例出新的fragment对象
			try {
				// newInstance needs a public no-argument constructor. On failure the error is
				// printed and toFragment stays null.
				toFragment = tocls.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

			// An empty bundle is ignored. Otherwise it is merged into arguments the constructor
			// already set, or it becomes the arguments.
			if (toFragment != null && bundle != null && !bundle.isEmpty()) {
				Bundle currBundle = toFragment.getArguments();
				if (currBundle != null) {
					currBundle.putAll(bundle);
				} else {
					toFragment.setArguments(bundle);
				}
			}

			if (curFragment != null) {
				ft.hide(curFragment);
			}
			ft.add(containerId, toFragment, tag);
			if (needAnim) {
				ft.addToBackStack((String) null);
			}
			ft.commit();
		}
		return toFragment;
	}

	/**
	 * 添加Fragment
	 * 
	 * @param fragmentMgr
	 *            Fragment管理器对象
	 * @param containerId
	 *            容器Id
	 * @param fragment
	 *            添加的Fragment
	 * @param needAnim
	 *            添加时是否加入回退栈
	 * @return 添加的Fragment
	 */
	public static Fragment addFragment(FragmentManager fragmentMgr, int containerId, Fragment fragment, boolean needAnim) {
		// 开启事务
		FragmentTransaction ft = fragmentMgr.beginTransaction();
		// 得到类的名字
		String tag = fragment.getClass().getSimpleName();
		if (fragment != null) {
			// replace removes whatever the container holds, unlike the hide-and-add done by
			// switchFragment.
			ft.replace(containerId, fragment, tag);
		}
		if (needAnim) {
			ft.addToBackStack((String) null);
		}
		ft.commit();
		return fragment;
	}

	public static Fragment createAndShowFragment(FragmentManager fragmentMgr,
			int containerId, Class<? extends Fragment> toCls, Bundle bundle,
			boolean needAnim) {
		Fragment returnFragment = null;
		Fragment toFragment = null;

		// 实例出新的fragment对象
		try {
			toFragment = toCls.newInstance();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		if (toFragment != null) {

			if (bundle != null && !bundle.isEmpty()) {
				Bundle currBundle = toFragment.getArguments();
				if (currBundle != null) {
					currBundle.putAll(bundle);
				} else {
					toFragment.setArguments(bundle);
				}
			}

			// When instantiation failed, null is returned and no transaction is started.
			returnFragment = addFragment(fragmentMgr, containerId, toFragment,
					needAnim);
		}

		return returnFragment;
	}

}
