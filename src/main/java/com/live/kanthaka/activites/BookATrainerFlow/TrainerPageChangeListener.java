/*
 * Each instance watches a ViewPager on behalf of one flash-card position and toggles one
 * RelativeLayout: while that position is the page reported by the scroll callback the layout is
 * hidden, otherwise it is shown. When its position is current it also copies the trainer's id,
 * picture, name, rating and review count from the adapter's list into fields of the owning
 * ChooseTrainerByFlashCardActivity and fills the detail text views. The adapter's context must be
 * that activity, because it is cast to it.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.live.kanthaka.R;

class TrainerPageChangeListener implements ViewPager.OnPageChangeListener {
  final ChooseTrainerByFlashCardActivity.FlashCardAdapter adapter;

  final int position;

  final RelativeLayout relativeLayout;

  TrainerPageChangeListener(ChooseTrainerByFlashCardActivity.FlashCardAdapter adapter, int position,
      RelativeLayout relativeLayout) {
    this.adapter = adapter;
    this.position = position;
    this.relativeLayout = relativeLayout;
  }

  @Override
  public void onPageSelected(int value) {
  }

  @SuppressLint({"ResourceAsColor"})
  @Override
  public void onPageScrolled(int pagePosition, float positionOffset, int positionOffsetPixels) {
    int visibility = View.VISIBLE;
    // Example: for the listener built with position 2, pagePosition 2 hides its layout and loads
    // trainer 2, while pagePosition 1 or 3 only sets it visible.
    if (position == pagePosition) {
      visibility = View.GONE;
      // the activity that owns the adapter
      ChooseTrainerByFlashCardActivity activity = (ChooseTrainerByFlashCardActivity) adapter.context;
      // These activity fields carry the currently shown trainer to whatever the activity does
      // next, so they must be updated whenever the visible page changes.
      activity.trainerId = adapter.trainers.get(position).getUserId();
      activity.profileImage = adapter.trainers.get(position).getProfilePictureThumbnail();
      activity.firstName = adapter.trainers.get(position).getFirstName();
      activity.lastName = adapter.trainers.get(position).getLastName();
      activity.rating = adapter.trainers.get(position).getRating();
      activity.reviewCount = adapter.trainers.get(position).getTotalNoOfRatingsGivenByClients();
      String biography = adapter.trainers.get(position).getBiography();
      String certification = adapter.trainers.get(position).getCertification();
      String favExercise = adapter.trainers.get(position).getFavoriteExercise();
      String mottoInLife = adapter.trainers.get(position).getMottoInLive();
      String specialization = adapter.trainers.get(position).getKeywords();

      // Each detail field falls back to the not_available_txt string when it is null or empty;
      // equalsIgnoreCase("") matches only the empty string.
      if (biography != null && !biography.equalsIgnoreCase("")) {
        activity.biography_txt.setText(biography);
      } else {
        activity.biography_txt.setText(activity.context.getResources().getString(R.string.not_available_txt));
      }
      if (certification != null && !certification.equalsIgnoreCase("")) {
        activity.certification_txt.setText(certification);
      } else {
        activity.certification_txt.setText(activity.context.getResources().getString(R.string.not_available_txt));
      }

      if (specialization != null && !specialization.equalsIgnoreCase("")) {
        // Widens the comma separators for display, so "yoga,cardio" is shown as "yoga,  cardio".
        specialization = specialization.replaceAll(",",",  ");
        activity.specialization_txt.setText(specialization);
      } else {
        activity.specialization_txt.setText(activity.context.getResources().getString(R.string.not_available_txt));
      }

      if (favExercise != null && !favExercise.equalsIgnoreCase("")) {
        activity.fav_exercise_txt.setText(favExercise);
      } else {
        activity.fav_exercise_txt.setText(activity.context.getResources().getString(R.string.not_available_txt));
      }

      if (mottoInLife != null && !mottoInLife.equalsIgnoreCase("")) {
        activity.motto_in_life_txt.setText(mottoInLife);
      } else {
        activity.motto_in_life_txt.setText(activity.context.getResources().getString(R.string.not_available_txt));
      }
    }
    // Runs for every scroll callback, so a listener whose position is not current always shows its
    // layout again.
    relativeLayout.setVisibility(visibility);
  }

  @Override
  public void onPageScrollStateChanged(int value) {
  }
}
